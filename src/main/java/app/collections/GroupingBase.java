package app.collections;

/**
 * Base part of the GroupingKt facade.
 */
public class GroupingBase {
}
