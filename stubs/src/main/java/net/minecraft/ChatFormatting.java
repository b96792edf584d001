// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting { DARK_GRAY, ITALIC, GRAY, RED, GREEN, YELLOW }
