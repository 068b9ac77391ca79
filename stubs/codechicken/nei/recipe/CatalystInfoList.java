// Stand-in for NEI (NotEnoughItems): the catalysts of one recipe page.
package codechicken.nei.recipe;

import java.util.ArrayList;

public class CatalystInfoList extends ArrayList<CatalystInfo> {
	public final String handlerID;

	public CatalystInfoList(String handlerID) {
		this.handlerID = handlerID;
	}
}
