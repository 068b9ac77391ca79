/*
 * Lists the ores the mod handles, each with a display name and a color, and derives from the name
 * the ore dictionary and fluid names used elsewhere. Whether an ore is processed combines its
 * recyclable flag with the config's ENABLED_ORES set, and its chance comes from ORE_CHANCES.
 */
package by.lanvinex.exaeterno.common.recipes;

import by.lanvinex.exaeterno.common.ExAeternoConfig;

public enum EnumOre
{
	IRON("Iron", 0xF2AB7C),
	GOLD("Gold", 0xFFD000),
	COPPER("Copper", 0xFCC51D),
	ALUMINIUM("Aluminium", 0xFFC7C7),
	TIN("Tin", 0xABC9B6),
	NICKEL("Nickel", 0xBAB877),
	LEAD("Lead", 0x2D2563),
	SILVER("Silver", 0x8CC9FF),
	PLATINUM("Platinum", 0x38CDFF),
	OSMIUM("Osmium", 0x608FC4),
	COBALT("Cobalt", 0x2375DA),
	MITHRIL("Mithril", 0x7EC5F1),
	ARDITE("Ardite", 0xF11800),
	YELLORIUM("Yellorium", 0xFFFF30),
	DRACONIUM("Draconium", 0xC492EE),
	URANIUM("Uranium", 0x559B3D),
	IRIDIUM("Iridium", 0xEEEEEE),
	THAUMIUM("Thaumium", 0x493C70),;
	
	private final boolean isRecycleableOre;
	private final String name;
	private final String ingotName, dustName, oreName, fluidName;
	private final int color;
	
	EnumOre(String name)
	{
		this(name, 0, false);
	}
	
	/**
	 * Every listed constant uses this constructor, so all of them are recyclable.
	 */
	EnumOre(String name, int color)
	{
		this(name, color, true);
	}
	
	/**
	 * The derived names for IRON are ingotIron, dustIron and oreIron, with the fluid iron.molten.
	 */
	EnumOre(String name, int color, boolean isRecycleable)
	{
		this.name = name;
		this.color = color;
		this.isRecycleableOre = isRecycleable;
		this.ingotName = "ingot" + name;
		this.dustName = "dust" + name;
		this.oreName = "ore" + name;
		this.fluidName = name.toLowerCase() + ".molten";
	}
	
	public boolean isRecycleableOre()
	{
		return isRecycleableOre;
	}
	
	public String getName()
	{
		return name;
	}
	
	public int getColor()
	{
		return color;
	}
	
	public String getIngotName()
	{
		return ingotName;
	}
	
	public String getDustName()
	{
		return dustName;
	}
	
	public String getOreName()
	{
		return oreName;
	}
	
	public String getFluidName()
	{
		return fluidName;
	}
	
	public boolean isRecyclingEnabled()
	{
		return isRecycleableOre && ExAeternoConfig.ENABLED_ORES.contains(this);
	}
	
	/**
	 * Gives -1 when the config has no chance for this ore.
	 */
	public float getChance()
	{
		return ExAeternoConfig.ORE_CHANCES.containsKey(this) ? ExAeternoConfig.ORE_CHANCES.get(this) : -1F;
	}
	
	/**
	 * Matches the constant's name, not the name field, and ignores case: iron gives IRON, and no
	 * match gives null.
	 */
	public static EnumOre from(String name)
	{
		for (EnumOre ore : EnumOre.values())
			if (ore.name().equalsIgnoreCase(name))
				return ore;
		return null;
	}

	/**
	 * Counts first to size the array, then fills it in declaration order.
	 */
	private static EnumOre[] recycleableTypes()
	{
		EnumOre[] values = EnumOre.values();
		int types = 0;
		for (int i = 0; i != values.length; i++)
			if (values[i].isRecycleableOre)
				types++;
		EnumOre[] recycleableOres = new EnumOre[types];
		types = 0;
		for (int i = 0; i != values.length; i++)
			if (values[i].isRecycleableOre)
				recycleableOres[types++] = values[i];
		return recycleableOres;
	}
}
