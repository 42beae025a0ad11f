/*
 * Declares an empty abstract class; it has no fields or methods to inherit.
 */
package tool.common.jtool;

public abstract class ToolAbstractBase {
}
