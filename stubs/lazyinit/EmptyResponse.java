// Stand-in for an empty response body type (renamed lazyinit.EmptyResponse): Gson reads any JSON object
// into it and keeps nothing.
package lazyinit;

public final class EmptyResponse {
    public EmptyResponse() {
    }
}
