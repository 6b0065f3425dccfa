/*
 * Function-style interface that maps one Object input to an Object result.
 */
package app.syleren;

public interface Mapper2 {
   Object apply(Object input);
}
