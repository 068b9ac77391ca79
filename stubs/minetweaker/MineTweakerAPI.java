// Stand-in for MineTweaker 3: the script API: registered script classes, applied actions (undone by reload()), the error log; warnings are only logged.
package minetweaker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import stanhebben.zenscript.annotations.ZenClass;

public class MineTweakerAPI
{
	private static final Logger LOGGER = LogManager.getLogger("MineTweaker");

	// Script name (from @ZenClass) -> class.
	public static final Map<String, Class<?>> CLASSES = new LinkedHashMap<>();
	// Actions applied since the last reload, in order.
	public static final List<IUndoableAction> ACTIONS = new ArrayList<>();
	public static final List<String> ERRORS = new ArrayList<>();

	public static void registerClass(Class<?> cls)
	{
		ZenClass zen = cls.getAnnotation(ZenClass.class);
		CLASSES.put(zen != null ? zen.value() : cls.getName(), cls);
	}

	public static void apply(IUndoableAction action)
	{
		LOGGER.info(action.describe());
		action.apply();
		ACTIONS.add(action);
	}

	// A script reload: the undoable actions are undone, last first; one-way actions stay in effect.
	public static void reload()
	{
		for(int i = ACTIONS.size() - 1; i >= 0; i--)
		{
			IUndoableAction action = ACTIONS.get(i);
			if(action.canUndo())
			{
				LOGGER.info(action.describeUndo());
				action.undo();
			}
		}
		ACTIONS.clear();
	}

	public static void logError(String message)
	{
		ERRORS.add(message);
		LOGGER.error(message);
	}

	public static void logWarning(String message)
	{
		LOGGER.warn(message);
	}
}
