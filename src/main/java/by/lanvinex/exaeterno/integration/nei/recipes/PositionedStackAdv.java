package by.lanvinex.exaeterno.integration.nei.recipes;

import codechicken.nei.PositionedStack;

import java.util.ArrayList;
import java.util.List;

/**
 * A positioned stack (one stack or a list shown in turn) that carries extra tooltip lines, such as
 * the drop chances of an output.
 */
public class PositionedStackAdv extends PositionedStack {

    private final List<String> tooltip = new ArrayList<>();

    public PositionedStackAdv(Object object, int x, int y) {
        super(object, x, y);
    }

    /**
     * Appends the lines to this stack's tooltip and returns the stack, so it can be added to a
     * list in one expression.
     */
    public PositionedStackAdv addToTooltip(List<String> lines) {
        tooltip.addAll(lines);
        return this;
    }

    public List<String> getTooltip() {
        return tooltip;
    }
}
