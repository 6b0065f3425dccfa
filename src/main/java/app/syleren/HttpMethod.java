/*
 * Bodiless methods are passed to HttpClient.request as strings instead.
 */
package app.syleren;

/** The request methods that send a body. */
public enum HttpMethod {
    POST,
    PUT
}
