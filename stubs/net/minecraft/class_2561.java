// Stand-in for Minecraft's Text.
package net.minecraft;

public record class_2561(String text) {
	public static class_2561 method_43471(String key) { return new class_2561(key); }
	public static class_2561 method_43470(String literal) { return new class_2561(literal); }
	public static class_2561 method_43473() { return new class_2561(""); }
	/**
	 * Drops the formatting, which Minecraft applies.
	 */
	public class_2561 method_27692(class_124 formatting) { return this; }
}
