/*
 * Holds the mod's tunable settings as public static fields and maps them to and from a JSON object
 * for the BasicGsonConfiguration base class. The constructor registers the instance as reloadable
 * and fills the two ore collections with defaults. serialize writes every field into named groups,
 * and deserialize reads the same keys back. In deserialize, a missing key or group leaves the
 * current value as it is, so the defaults set in the field initializers and the constructor carry
 * through any partial JSON. All state is static, so every instance and every read share and
 * overwrite the same values.
 */
package by.lanvinex.exaeterno.common;

import by.lanvinex.basicfml.configuration.BasicGsonConfiguration;
import by.lanvinex.exaeterno.common.recipes.EnumOre;

import com.google.gson.JsonObject;

import gnu.trove.map.TObjectFloatMap;
import gnu.trove.map.hash.TObjectFloatHashMap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * Settings live only in static fields, not in instance state, so other code reads them directly
 * and sees a new value as soon as deserialize assigns it.
 */
public class ExAeternoConfig extends BasicGsonConfiguration {
    
    // Generic Options
    public static float CHANCE_INFESTED_LEAVES_DROP_STRING = 40;
    
    // Worldgen Options
    public static boolean WORLDGEN_HIJACK_OVERWORLD = false;
    /**
     * This and the other worldgen flags round-trip through the nested worldgen object, under keys
     * in camel case without the WORLDGEN prefix.
     */
    public static boolean WORLDGEN_HIJACK_NETHER = false;
    public static boolean WORLDGEN_NETHER_GENERATE_FORTRESSES = true;
    public static boolean WORLDGEN_NETHER_GENERATE_BEDROCK = true;
    
            
    // Baits Options
    public static int BAITS_MAX_AMOUNT_IN_RADIUS = 2;
    /**
     * Written and read as an int under baits.ticksBeforeActivation.
     */
    public static int BAITS_TICKS_BEFORE_ACTIVATION = 400; // 20 sec.
    
    /**
     * The per-animal bait chances are floats under the baits group, one key per animal, for
     * example chanceWolf.
     */
    public static float BAITS_CHANCE_WOLF = 50;
    public static float BAITS_CHANCE_OCELOT = 5;
    
    public static float BAITS_CHANCE_COW = 20;
    public static float BAITS_CHANCE_SHEEP = 15;
    public static float BAITS_CHANCE_PIG = 25;
    public static float BAITS_CHANCE_CHICKEN = 30;
    
    // Sieve Options
    public static int SIEVE_CLICK_COOLDOWN = 2;
    
    // Machines Common Options
    public static boolean MACHINELOGIC_ENABLE_FILLUP_WITH_FLUID_LOSS = false;
    
    // Machine: Sieve
    public static float MACHINE_SIEVE_PERCYCLE_WORK = 0.025f;
    /**
     * Energy figures are ints and are read back with getAsInt, while work figures are floats read
     * with getAsFloat.
     */
    public static int MACHINE_SIEVE_PERCYCLE_ENERGY_CONSUMPTION = 160;
    /**
     * The advanced tier is stored in the same machineSieve group, under keys with an Advanced
     * suffix such as perCycleWorkAdvanced.
     */
    public static float MACHINE_SIEVE_ADVANCED_PERCYCLE_WORK = 0.018f;
    public static int MACHINE_SIEVE_ADVANCED_PERCYCLE_ENERGY_CONSUMPTION = 192;
    
    /**
     * The sieve is the only machine with luck modifiers, for both energy consumption and
     * efficiency.
     */
    public static float MACHINE_SIEVE_MODIFIER_ENERGY_CONSUMPTION_SPEED = 0.2f;
    public static float MACHINE_SIEVE_MODIFIER_ENERGY_CONSUMPTION_LUCK = 0.1f;
    public static float MACHINE_SIEVE_MODIFIER_EFFICIENCY_SPEED = 0.15f;
    public static float MACHINE_SIEVE_MODIFIER_EFFICIENCY_LUCK = 0.016f;
    
    // Machine: Hammer
    public static float MACHINE_HAMMER_PERCYCLE_WORK = 0.025f;
    /**
     * Same layout as the sieve group but with no luck modifiers, so machineHammer has six keys.
     */
    public static int MACHINE_HAMMER_PERCYCLE_ENERGY_CONSUMPTION = 160;
    public static float MACHINE_HAMMER_ADVANCED_PERCYCLE_WORK = 0.018f;
    public static int MACHINE_HAMMER_ADVANCED_PERCYCLE_ENERGY_CONSUMPTION = 192;
    
    public static float MACHINE_HAMMER_MODIFIER_ENERGY_CONSUMPTION_SPEED = 0.2f;
    public static float MACHINE_HAMMER_MODIFIER_EFFICIENCY_SPEED = 0.15f;
    
    // Machine: Compressor
    public static float MACHINE_COMPRESSOR_PERCYCLE_WORK = 0.02f;
    /**
     * The compressor has no advanced tier, so machineCompressor has only four keys.
     */
    public static int MACHINE_COMPRESSOR_PERCYCLE_ENERGY_CONSUMPTION = 400;
    public static float MACHINE_COMPRESSOR_MODIFIER_ENERGY_CONSUMPTION_SPEED = 0.3f;
    public static float MACHINE_COMPRESSOR_MODIFIER_EFFICIENCY_SPEED = 0.12f;
    
    // Ores
    public static List<EnumOre> ENABLED_ORES = new ArrayList<>();
    /**
     * After the constructor runs, every EnumOre constant has a key here. deserialize overwrites
     * only the entries named in the JSON and keeps the rest.
     */
    public static TObjectFloatMap<EnumOre> ORE_CHANCES = new TObjectFloatHashMap<>();
    
    
    /**
     * The defaults for the ore collections are set here, not in the field initializers, because
     * they are computed from EnumOre.values().
     */
    public ExAeternoConfig(File gsonConfigFile) {
        super(gsonConfigFile);
        // Registers this instance with the base class under the name exaeterno before the ore
        // defaults below are seeded.
        registerAsReloadable("exaeterno");
        
        // Every ore whose isRecycleableOre is true starts enabled. Ores are appended in enum
        // declaration order.
        Stream.of(EnumOre.values())
            .filter(EnumOre::isRecycleableOre)
            .forEach(ENABLED_ORES::add);
        
        // Explicit default chances for the listed ores. Any ore not named in this block gets a
        // chance from the loop below.
        ORE_CHANCES.put(EnumOre.IRON, 20f);
        ORE_CHANCES.put(EnumOre.GOLD, 3.125f);
        
        ORE_CHANCES.put(EnumOre.COPPER, 5.5f);
        ORE_CHANCES.put(EnumOre.ALUMINIUM, 12.5f);
        ORE_CHANCES.put(EnumOre.TIN, 5.5f);
        ORE_CHANCES.put(EnumOre.NICKEL, 3.125f);
        ORE_CHANCES.put(EnumOre.LEAD, 3.125f);
        ORE_CHANCES.put(EnumOre.SILVER, 2.2f);
        ORE_CHANCES.put(EnumOre.PLATINUM, 0.78125f);
        
        // Osmium gets its own default of 10, set apart from the groups around it.
        ORE_CHANCES.put(EnumOre.OSMIUM, 10f);
        
        // Cobalt, ardite and yellorium share the same low default of 0.78125.
        ORE_CHANCES.put(EnumOre.COBALT, 0.78125f);
        ORE_CHANCES.put(EnumOre.ARDITE, 0.78125f);
        ORE_CHANCES.put(EnumOre.YELLORIUM, 0.78125f);
        
        // Fills every remaining constant with -1, so ORE_CHANCES has an entry for all ores. As a
        // result, serialize writes real map values for every ore rather than relying on its own
        // fallback.
        Stream.of(EnumOre.values())
            .filter(oreType -> !ORE_CHANCES.containsKey(oreType))
            .forEach(oreType -> {
                // The int literal -1 is widened to -1f when the map stores it.
                ORE_CHANCES.put(oreType, -1);
            });
    }
    
    /**
     * Writes the current static values into the JSON object supplied by the base class. The key
     * names here must match the ones deserialize looks up.
     */
    @Override
    protected void serialize(JsonObject object) {
        // Generic
        object.addProperty("chanceInfestedLeavesDropString", CHANCE_INFESTED_LEAVES_DROP_STRING);
        // Like the leaves chance, these two settings sit at the top level rather than in a group,
        // and deserialize reads them from there.
        object.addProperty("sieveClickCooldown", SIEVE_CLICK_COOLDOWN);
        object.addProperty("machineLogic_enableFillupWithFluidLoss", MACHINELOGIC_ENABLE_FILLUP_WITH_FLUID_LOSS);
        
        // Worldgen
        JsonObject worldgen = new JsonObject();
        worldgen.addProperty("hijackOverworld", WORLDGEN_HIJACK_OVERWORLD);
        worldgen.addProperty("hijackNether", WORLDGEN_HIJACK_NETHER);
        worldgen.addProperty("netherGenerateFortresses", WORLDGEN_NETHER_GENERATE_FORTRESSES);
        worldgen.addProperty("netherGenerateBedrock", WORLDGEN_NETHER_GENERATE_BEDROCK);
        object.add("worldgen", worldgen);
        
        // Baits
        JsonObject baits = new JsonObject();
        baits.addProperty("maxAmountInRadius", BAITS_MAX_AMOUNT_IN_RADIUS);
        baits.addProperty("ticksBeforeActivation", BAITS_TICKS_BEFORE_ACTIVATION);
        baits.addProperty("chanceWolf", BAITS_CHANCE_WOLF);
        baits.addProperty("chanceOcelot", BAITS_CHANCE_OCELOT);
        baits.addProperty("chanceCow", BAITS_CHANCE_COW);
        baits.addProperty("chanceSheep", BAITS_CHANCE_SHEEP);
        baits.addProperty("chancePig", BAITS_CHANCE_PIG);
        baits.addProperty("chanceChicken", BAITS_CHANCE_CHICKEN);
        object.add("baits", baits);
        
        // Machine: Sieve
        JsonObject machineSieve = new JsonObject();
        machineSieve.addProperty("perCycleWork", MACHINE_SIEVE_PERCYCLE_WORK);
        machineSieve.addProperty("perCycleEnergyConsumption", MACHINE_SIEVE_PERCYCLE_ENERGY_CONSUMPTION);
        machineSieve.addProperty("perCycleWorkAdvanced", MACHINE_SIEVE_ADVANCED_PERCYCLE_WORK);
        machineSieve.addProperty("perCycleEnergyConsumptionAdvanced", MACHINE_SIEVE_ADVANCED_PERCYCLE_ENERGY_CONSUMPTION);
        
        machineSieve.addProperty("modifierEnergyConsumptionSpeed", MACHINE_SIEVE_MODIFIER_ENERGY_CONSUMPTION_SPEED);
        machineSieve.addProperty("modifierEnergyConsumptionLuck", MACHINE_SIEVE_MODIFIER_ENERGY_CONSUMPTION_LUCK);
        machineSieve.addProperty("modifierEfficiencySpeed", MACHINE_SIEVE_MODIFIER_EFFICIENCY_SPEED);
        machineSieve.addProperty("modifierEfficiencyLuck", MACHINE_SIEVE_MODIFIER_EFFICIENCY_LUCK);
        
        object.add("machineSieve", machineSieve);
        
        // Machine: Hammer
        JsonObject machineHammer = new JsonObject();
        machineHammer.addProperty("perCycleWork", MACHINE_HAMMER_PERCYCLE_WORK);
        machineHammer.addProperty("perCycleEnergyConsumption", MACHINE_HAMMER_PERCYCLE_ENERGY_CONSUMPTION);
        machineHammer.addProperty("perCycleWorkAdvanced", MACHINE_HAMMER_ADVANCED_PERCYCLE_WORK);
        machineHammer.addProperty("perCycleEnergyConsumptionAdvanced", MACHINE_HAMMER_ADVANCED_PERCYCLE_ENERGY_CONSUMPTION);
        
        machineHammer.addProperty("modifierEnergyConsumptionSpeed", MACHINE_HAMMER_MODIFIER_ENERGY_CONSUMPTION_SPEED);
        machineHammer.addProperty("modifierEfficiencySpeed", MACHINE_HAMMER_MODIFIER_EFFICIENCY_SPEED);
        
        object.add("machineHammer", machineHammer);
        
        // Machine: Compressor
        JsonObject machineCompressor = new JsonObject();
        machineCompressor.addProperty("perCycleWork", MACHINE_COMPRESSOR_PERCYCLE_WORK);
        machineCompressor.addProperty("perCycleEnergyConsumption", MACHINE_COMPRESSOR_PERCYCLE_ENERGY_CONSUMPTION);
        
        machineCompressor.addProperty("modifierEnergyConsumptionSpeed", MACHINE_COMPRESSOR_MODIFIER_ENERGY_CONSUMPTION_SPEED);
        machineCompressor.addProperty("modifierEfficiencySpeed", MACHINE_COMPRESSOR_MODIFIER_EFFICIENCY_SPEED);
        
        object.add("machineCompressor", machineCompressor);
        
        // Writes one boolean per recyclable ore, true when the ore is in ENABLED_ORES. Ores that
        // are not recyclable are left out entirely. For example, if TIN has been removed from the
        // list, the output holds TIN: false.
        JsonObject enabledOres = new JsonObject();
        Stream.of(EnumOre.values())
            .forEach(oreType -> {
                // This matches the check in deserialize, which ignores non-recyclable names, so
                // the written set and the accepted set are the same.
                if (oreType.isRecycleableOre()) {
                    enabledOres.addProperty(oreType.name(), ENABLED_ORES.contains(oreType));
                }
            });
        object.add("enabledOres", enabledOres);
        
        // Writes one number per enum constant, keyed by name(), which gives the same names that
        // EnumOre.from is handed on the way back in.
        JsonObject oreChance = new JsonObject();
        Stream.of(EnumOre.values())
            .forEach(oreType -> {
                if (ORE_CHANCES.containsKey(oreType)) {
                    oreChance.addProperty(oreType.name(), ORE_CHANCES.get(oreType));
                } else {
                    // Falls back to -1f for any ore without a map entry, the same value the
                    // constructor uses to fill the gaps.
                    oreChance.addProperty(oreType.name(), -1f);
                }
            });
        object.add("oreChance", oreChance);
    }
    
    /**
     * Reads values back by the same keys serialize writes. Fields are assigned one by one, so if a
     * read throws partway, the fields set before it keep their new values.
     */
    @Override
    protected void deserialize(JsonObject object) {
        // A null object leaves every setting at its current value.
        if (object == null) {
            return;
        }
        
        // One variable is reused for each key lookup, including the group names and the keys
        // inside each group.
        String key;
        
        // Generic
        key = "chanceInfestedLeavesDropString";
        // Each read follows the pattern "use the JSON value if the key is present, otherwise keep
        // the current field value". A present value that is not a number makes getAsFloat throw.
        CHANCE_INFESTED_LEAVES_DROP_STRING = object.has(key) ? object.get(key).getAsFloat() : CHANCE_INFESTED_LEAVES_DROP_STRING;
        
        key = "sieveClickCooldown";
        SIEVE_CLICK_COOLDOWN = object.has(key) ? object.get(key).getAsInt() : SIEVE_CLICK_COOLDOWN;
        
        key = "machineLogic_enableFillupWithFluidLoss";
        MACHINELOGIC_ENABLE_FILLUP_WITH_FLUID_LOSS = object.has(key) ? object.get(key).getAsBoolean() : MACHINELOGIC_ENABLE_FILLUP_WITH_FLUID_LOSS;
        
        key = "worldgen";
        // If the group is missing, every field in it keeps its value. If the key is present but is
        // not an object, getAsJsonObject throws.
        if (object.has(key)) {
            JsonObject worldgen = object.getAsJsonObject(key);
            
            // The key variable now holds keys inside the group. The next group lookup sets it back
            // to a root-level name.
            key = "hijackOverworld";
            WORLDGEN_HIJACK_OVERWORLD = worldgen.has(key) ? worldgen.get(key).getAsBoolean() : WORLDGEN_HIJACK_OVERWORLD;
            
            key = "hijackNether";
            WORLDGEN_HIJACK_NETHER = worldgen.has(key) ? worldgen.get(key).getAsBoolean() : WORLDGEN_HIJACK_NETHER;
            
            key = "netherGenerateFortresses";
            WORLDGEN_NETHER_GENERATE_FORTRESSES = worldgen.has(key) ? worldgen.get(key).getAsBoolean() : WORLDGEN_NETHER_GENERATE_FORTRESSES;
            
            key = "netherGenerateBedrock";
            WORLDGEN_NETHER_GENERATE_BEDROCK = worldgen.has(key) ? worldgen.get(key).getAsBoolean() : WORLDGEN_NETHER_GENERATE_BEDROCK;
        }
        
        key = "baits";
        if (object.has(key)) {
            JsonObject baits = object.getAsJsonObject(key);
            
            key = "maxAmountInRadius";
            // getAsInt is used here, so this value has to be a JSON number that Gson can convert
            // to an int.
            BAITS_MAX_AMOUNT_IN_RADIUS = baits.has(key) ? baits.get(key).getAsInt() : BAITS_MAX_AMOUNT_IN_RADIUS;
            
            key = "ticksBeforeActivation";
            BAITS_TICKS_BEFORE_ACTIVATION = baits.has(key) ? baits.get(key).getAsInt() : BAITS_TICKS_BEFORE_ACTIVATION;
            
            key = "chanceWolf";
            BAITS_CHANCE_WOLF = baits.has(key) ? baits.get(key).getAsFloat() : BAITS_CHANCE_WOLF;
            
            key = "chanceOcelot";
            BAITS_CHANCE_OCELOT = baits.has(key) ? baits.get(key).getAsFloat() : BAITS_CHANCE_OCELOT;
            
            key = "chanceCow";
            BAITS_CHANCE_COW = baits.has(key) ? baits.get(key).getAsFloat() : BAITS_CHANCE_COW;
            
            key = "chanceSheep";
            BAITS_CHANCE_SHEEP = baits.has(key) ? baits.get(key).getAsFloat() : BAITS_CHANCE_SHEEP;
            
            key = "chancePig";
            BAITS_CHANCE_PIG = baits.has(key) ? baits.get(key).getAsFloat() : BAITS_CHANCE_PIG;
            
            key = "chanceChicken";
            BAITS_CHANCE_CHICKEN = baits.has(key) ? baits.get(key).getAsFloat() : BAITS_CHANCE_CHICKEN;
        }
        
        key = "machineSieve";
        if (object.has(key)) {
            JsonObject machineSieve = object.getAsJsonObject(key);
            
            key = "perCycleWork";
            // The sieve keys are read from the machineSieve object, not from the root.
            MACHINE_SIEVE_PERCYCLE_WORK = machineSieve.has(key) ? machineSieve.get(key).getAsFloat() : MACHINE_SIEVE_PERCYCLE_WORK;
            
            key = "perCycleEnergyConsumption";
            MACHINE_SIEVE_PERCYCLE_ENERGY_CONSUMPTION = machineSieve.has(key) ? machineSieve.get(key).getAsInt() : MACHINE_SIEVE_PERCYCLE_ENERGY_CONSUMPTION;
            
            key = "perCycleWorkAdvanced";
            MACHINE_SIEVE_ADVANCED_PERCYCLE_WORK = machineSieve.has(key) ? machineSieve.get(key).getAsFloat() : MACHINE_SIEVE_ADVANCED_PERCYCLE_WORK;
            
            key = "perCycleEnergyConsumptionAdvanced";
            MACHINE_SIEVE_ADVANCED_PERCYCLE_ENERGY_CONSUMPTION = machineSieve.has(key) ? machineSieve.get(key).getAsInt() : MACHINE_SIEVE_ADVANCED_PERCYCLE_ENERGY_CONSUMPTION;
            
            key = "modifierEnergyConsumptionSpeed";
            MACHINE_SIEVE_MODIFIER_ENERGY_CONSUMPTION_SPEED = machineSieve.has(key) ? machineSieve.get(key).getAsFloat() : MACHINE_SIEVE_MODIFIER_ENERGY_CONSUMPTION_SPEED;
            
            key = "modifierEnergyConsumptionLuck";
            MACHINE_SIEVE_MODIFIER_ENERGY_CONSUMPTION_LUCK = machineSieve.has(key) ? machineSieve.get(key).getAsFloat() : MACHINE_SIEVE_MODIFIER_ENERGY_CONSUMPTION_LUCK;
            
            key = "modifierEfficiencySpeed";
            MACHINE_SIEVE_MODIFIER_EFFICIENCY_SPEED = machineSieve.has(key) ? machineSieve.get(key).getAsFloat() : MACHINE_SIEVE_MODIFIER_EFFICIENCY_SPEED;
            
            key = "modifierEfficiencyLuck";
            MACHINE_SIEVE_MODIFIER_EFFICIENCY_LUCK = machineSieve.has(key) ? machineSieve.get(key).getAsFloat() : MACHINE_SIEVE_MODIFIER_EFFICIENCY_LUCK;
        }
        
        key = "machineHammer";
        if (object.has(key)) {
            JsonObject machineHammer = object.getAsJsonObject(key);
            
            key = "perCycleWork";
            // The hammer group reuses the same key names as the sieve. The lookup is told apart
            // only by which group object is queried.
            MACHINE_HAMMER_PERCYCLE_WORK = machineHammer.has(key) ? machineHammer.get(key).getAsFloat() : MACHINE_HAMMER_PERCYCLE_WORK;
            
            key = "perCycleEnergyConsumption";
            MACHINE_HAMMER_PERCYCLE_ENERGY_CONSUMPTION = machineHammer.has(key) ? machineHammer.get(key).getAsInt() : MACHINE_HAMMER_PERCYCLE_ENERGY_CONSUMPTION;
            
            key = "perCycleWorkAdvanced";
            MACHINE_HAMMER_ADVANCED_PERCYCLE_WORK = machineHammer.has(key) ? machineHammer.get(key).getAsFloat() : MACHINE_HAMMER_ADVANCED_PERCYCLE_WORK;
            
            key = "perCycleEnergyConsumptionAdvanced";
            MACHINE_HAMMER_ADVANCED_PERCYCLE_ENERGY_CONSUMPTION = machineHammer.has(key) ? machineHammer.get(key).getAsInt() : MACHINE_HAMMER_ADVANCED_PERCYCLE_ENERGY_CONSUMPTION;
            
            key = "modifierEnergyConsumptionSpeed";
            MACHINE_HAMMER_MODIFIER_ENERGY_CONSUMPTION_SPEED = machineHammer.has(key) ? machineHammer.get(key).getAsFloat() : MACHINE_HAMMER_MODIFIER_ENERGY_CONSUMPTION_SPEED;
            
            key = "modifierEfficiencySpeed";
            MACHINE_HAMMER_MODIFIER_EFFICIENCY_SPEED = machineHammer.has(key) ? machineHammer.get(key).getAsFloat() : MACHINE_HAMMER_MODIFIER_EFFICIENCY_SPEED;
        }
        
        key = "machineCompressor";
        if (object.has(key)) {
            JsonObject machineCompressor = object.getAsJsonObject(key);
            
            key = "perCycleWork";
            // The compressor has no advanced or luck keys to read.
            MACHINE_COMPRESSOR_PERCYCLE_WORK = machineCompressor.has(key) ? machineCompressor.get(key).getAsFloat() : MACHINE_COMPRESSOR_PERCYCLE_WORK;
            
            key = "perCycleEnergyConsumption";
            MACHINE_COMPRESSOR_PERCYCLE_ENERGY_CONSUMPTION = machineCompressor.has(key) ? machineCompressor.get(key).getAsInt() : MACHINE_COMPRESSOR_PERCYCLE_ENERGY_CONSUMPTION;
            
            key = "modifierEnergyConsumptionSpeed";
            MACHINE_COMPRESSOR_MODIFIER_ENERGY_CONSUMPTION_SPEED = machineCompressor.has(key) ? machineCompressor.get(key).getAsFloat() : MACHINE_COMPRESSOR_MODIFIER_ENERGY_CONSUMPTION_SPEED;
            
            key = "modifierEfficiencySpeed";
            MACHINE_COMPRESSOR_MODIFIER_EFFICIENCY_SPEED = machineCompressor.has(key) ? machineCompressor.get(key).getAsFloat() : MACHINE_COMPRESSOR_MODIFIER_EFFICIENCY_SPEED;
        }
        
        key = "enabledOres";
        if (object.has(key)) {
            JsonObject enabledOres = object.getAsJsonObject(key);
            // The list is cleared before it is rebuilt, so any ore that is missing from the
            // object, or set to false, ends up disabled. If the enabledOres key is absent, the
            // list is left untouched.
            ENABLED_ORES.clear();
            
            enabledOres.entrySet()
                .forEach(it -> {
                    // Entries whose name makes EnumOre.from return null are skipped rather than
                    // failing the read.
                    EnumOre ore = EnumOre.from(it.getKey());
                    // The isJsonPrimitive check keeps getAsBoolean from throwing on objects or
                    // arrays. A string primitive counts as true only if its text parses as true.
                    // For example, {"IRON": true, "GOLD": false} leaves only IRON enabled,
                    // provided IRON is recyclable. The list follows JSON entry order, not enum
                    // order.
                    if (ore != null && ore.isRecycleableOre() && it.getValue().isJsonPrimitive() && it.getValue().getAsBoolean()) {
                        ENABLED_ORES.add(ore);
                    }
                });
        }
        
        key = "oreChance";
        if (object.has(key)) {
            // Unlike enabledOres, this map is not cleared, so ores not named here keep their
            // current chance. Names of non-recyclable ores are accepted too.
            JsonObject oreChance = object.getAsJsonObject(key);
            
            oreChance.entrySet()
                .forEach(it -> {
                    EnumOre ore = EnumOre.from(it.getKey());
                    if (ore != null) {
                        // There is no primitive check here, so a value that is not a number makes
                        // getAsFloat throw. For example, {"IRON": 15} sets IRON to 15f and leaves
                        // every other entry as it was.
                        ORE_CHANCES.put(ore, it.getValue().getAsFloat());
                    }
                });
        }
    }
    
}
