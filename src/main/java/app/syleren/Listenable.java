/*
 * Interface combining Future with ResultListener, adding no members of its own.
 */
package app.syleren;

public interface Listenable extends java.util.concurrent.Future, ResultListener
{
}
