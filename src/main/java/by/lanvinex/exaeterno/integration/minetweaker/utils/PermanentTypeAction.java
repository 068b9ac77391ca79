/*
 * Wraps one value and a consumer in a MineTweaker action that cannot be undone; apply passes the
 * stored value to the consumer, and describe needs it non-null.
 */
package by.lanvinex.exaeterno.integration.minetweaker.utils;

import java.util.function.Consumer;

import minetweaker.OneWayAction;

public final class PermanentTypeAction<T> extends OneWayAction {

	protected final T recipe;
	protected final Consumer<T> applyAction;

	public PermanentTypeAction(T recipe, Consumer<T> applyAction) {

		this.recipe = recipe;
		this.applyAction = applyAction;
	}

	@Override
	public void apply() {
		applyAction.accept(recipe);
	}

	@Override
	public String describe() {
		return "ExAeterno Type Action [Permanent] -> " + recipe.toString();
	}

	@Override
	public Object getOverrideKey() {
		return null;
	}
}
