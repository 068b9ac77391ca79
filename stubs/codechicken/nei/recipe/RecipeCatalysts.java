// Stand-in for NEI (NotEnoughItems): the catalysts of each recipe page, keyed by overlay identifier.
package codechicken.nei.recipe;

import java.util.HashMap;
import java.util.Map;

public class RecipeCatalysts {
	private static final Map<String, CatalystInfoList> recipeCatalystMap = new HashMap<>();

	public static CatalystInfoList getRecipeCatalysts(String handlerID) {
		return recipeCatalystMap.get(handlerID);
	}
}
