/*
 * Suspending call that sends one HTTPS request for an account through CasClient. invoke creates a
 * fresh instance with the caller's continuation and starts it, so every call begins at state 0.
 * State 0 builds the account headers and the URL, then calls the HTTP client. State 1 returns the
 * value the client resumes with.
 */
package app.syleren;

import java.net.URL;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
public final class HttpRequestCoroutine extends SuspendLambdaBase implements ActionCallback {
  public int state;
  public final CasClient repository;
  public final String accountId;
  public final String host;
  public final String path;
  public final String httpMethod;

  public HttpRequestCoroutine(CasClient repo, String id, String host, String path, String method, Continuation continuation) {
    super(1, continuation);
    repository = repo;
    accountId = id;
    this.host = host;
    this.path = path;
    this.httpMethod = method;
  }

  @Override
  public final Object invoke(Object p) {
    Continuation completion = (Continuation)p;
    // Unit.INSTANCE is only the starting input; state 0 checks it for failure and then ignores it.
    return new HttpRequestCoroutine(repository, accountId, host, path, httpMethod, completion).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    try {
      switch(state) {
        case 0: {
          ResultUtil.throwOnFailure($result);
          ArrayList headers = repository.buildHeaders(accountId, null);
          URL url = new URL("https", host, path);
          // The state is set before the request so that a resume, if the request suspends, lands
          // in state 1. If the request completes without suspending, its value is returned
          // directly.
          state = 1;
          return repository.httpClient.request(url, httpMethod, headers, this);
        }
        case 1:
          ResultUtil.throwOnFailure($result);
          return $result;
      }
      // Reached only when state is neither 0 nor 1.
      throw new IllegalStateException(guard.StringLookup.get(2611));
    }
    catch(Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions such as MalformedURLException unchanged.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
