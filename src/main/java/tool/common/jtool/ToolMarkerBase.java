/*
 * Empty abstract class: it cannot be instantiated and adds no members.
 */
package tool.common.jtool;

public abstract class ToolMarkerBase {
}
