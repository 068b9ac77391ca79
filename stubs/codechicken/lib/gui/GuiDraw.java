// Stand-in for CodeChickenLib: GUI drawing helpers; they draw nothing, the mouse stays at the origin.
package codechicken.lib.gui;

import java.awt.Point;

import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

public class GuiDraw {
	public static final Gui gui = new Gui();
	private static final Point mouse = new Point();

	public static void changeTexture(String texture) {
	}

	public static void changeTexture(ResourceLocation texture) {
	}

	public static void drawTexturedModalRect(int x, int y, int tx, int ty, int w, int h) {
	}

	public static void drawString(String text, int x, int y, int colour, boolean shadow) {
	}

	public static Point getMousePosition() {
		return new Point(mouse);
	}
}
