// Stand-in for MineTweaker 3: an action a script applies, undone on reload when it can be.
package minetweaker;

public interface IUndoableAction
{
	void apply();

	boolean canUndo();

	void undo();

	String describe();

	String describeUndo();

	Object getOverrideKey();
}
