// Stand-in for MineTweaker 3: an action that cannot be undone.
package minetweaker;

public abstract class OneWayAction implements IUndoableAction
{
	@Override
	public boolean canUndo()
	{
		return false;
	}

	@Override
	public void undo()
	{
	}

	@Override
	public String describeUndo()
	{
		return "cannot undo: " + describe();
	}
}
