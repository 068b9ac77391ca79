/*
 * Pairs one value with an apply consumer and an undo consumer for MineTweaker; apply and undo each
 * pass the same stored value to their consumer, and canUndo always reports true. Both descriptions
 * call toString on the value, so it must not be null.
 */
package by.lanvinex.exaeterno.integration.minetweaker.utils;

import java.util.function.Consumer;

import minetweaker.IUndoableAction;

public class UndoableTypeAction<T> implements IUndoableAction {

	protected final T recipe;
	protected final Consumer<T> applyAction;
	protected final Consumer<T> undoAction;


	/**
	 * Lets callers skip the type argument; the result is the raw type.
	 */
	public static <MT> UndoableTypeAction of(MT recipe, Consumer<MT> applyAction, Consumer<MT> undoAction) {

		return new UndoableTypeAction<>(recipe, applyAction, undoAction);
	}

	public UndoableTypeAction(T recipe, Consumer<T> applyAction, Consumer<T> undoAction) {

		this.recipe = recipe;
		this.applyAction = applyAction;
		this.undoAction = undoAction;
	}

	@Override
	public void apply() {
		applyAction.accept(recipe);
	}

	@Override
	public void undo() {
		undoAction.accept(recipe);
	}

	@Override
	public boolean canUndo() {
		return true;
	}

	public String describe() {
		return "ExAeterno Type Action [Do] -> " + recipe.toString();
	}

	public String describeUndo() {
		return "ExAeterno Type Action [Undo] -> " + recipe.toString();
	}

	public Object getOverrideKey() {
		return null;
	}
}
