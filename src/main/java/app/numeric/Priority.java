/*
 * Three ascending integer priority levels, from 1 for low to 3 for high.
 */
package app.numeric;

public interface Priority {
    int PRIORITY_LOW = 1;
    int PRIORITY_MEDIUM = 2;
    int PRIORITY_HIGH = 3;
}
