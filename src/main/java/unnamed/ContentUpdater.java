/*
 * Function type taking seven arguments, including an UpdateContext and an Integer, and returning
 * an Object.
 */
package unnamed;

public interface ContentUpdater extends FunctionType {
    Object apply(Object first, Boolean flag, Object second, Object third, Object fourth, UpdateContext context, Integer changed);
}
