// Stand-in for Minecraft's FoodProperties.
package net.minecraft.world.food;

/**
 * Keeps only nutrition and meat; Minecraft's also holds saturation and effects.
 */
public class FoodProperties {
    private final int nutrition;
    private final boolean meat;

    public FoodProperties(int nutrition, boolean meat) {
        this.nutrition = nutrition;
        this.meat = meat;
    }

    public boolean m_38746_() {
        return meat;
    }

    public int m_38744_() {
        return nutrition;
    }
}
