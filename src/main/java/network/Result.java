package network;

/**
 * Rejection value of a failed request; authenticationFailed tells a refused sign-in or session
 * from any other failure.
 */
public class Result {

    public final boolean authenticationFailed;

    public Result(boolean authenticationFailed) {
        this.authenticationFailed = authenticationFailed;
    }
}
