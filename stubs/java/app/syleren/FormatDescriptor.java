/*
 * Stand-in: the descriptor that a library's format conversion key (FormatConversionKey: a descriptor
 * with an input and an output format) is made for, a role that nothing in the app builds or calls;
 * here so that FormatConversionKey compiles. The key only compares and prints it.
 */
package app.syleren;

public final class FormatDescriptor {
}
