/*
 * Declares one callback that takes a source and a capture request builder.
 */
package app.syleren;

public interface DataCallback {
   void deliver(Source source, CaptureRequestBuilder builder);
}
