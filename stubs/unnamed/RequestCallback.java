// Stand-in for the billing service's result callback (not rebuilt).
package unnamed;

public abstract class RequestCallback<T> {
    public abstract void onSuccess(T response);

    public abstract void onError(int code, Exception ex);
}
