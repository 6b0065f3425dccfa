/*
 * Six fixed kinds. The JSON writer and reader choose a value's shape by which constant its
 * descriptor reports, and OBJECT is kept as a kind separate from CLASS.
 */
package app.syleren;

/**
 * What a descriptor describes, as the JSON reader and writer need it: a class with named elements is
 * written as an object, a list as an array, a map as an object of key and value pairs, an enum as the
 * name of its constant, a primitive as a plain value.
 */
public enum StructureKind {
    CLASS,
    OBJECT,
    LIST,
    MAP,
    ENUM,
    PRIMITIVE
}
