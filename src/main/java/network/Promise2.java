package network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * A promise that settles once, resolved with a value or rejected with one, and hands it to the
 * callbacks attached with then and fail, also to those attached after it settled (they run at
 * once). Meant for the main thread: the network layer settles its promises there.
 */
public class Promise2 {

    private final List<Runnable> callbacks = new ArrayList<>();
    private boolean settled;
    private boolean resolved;
    private Object value;

    public void resolve(Object value) { settle(true, value); }

    public void reject(Object value) { settle(false, value); }

    /** Resolves with value and returns it. */
    public Object fulfill(Object value) {
        resolve(value);
        return value;
    }

    /**
     * fn gets the resolved value. The returned promise resolves with what fn returns or, when that
     * is a Promise2, settles as that one does. A rejection skips fn and is passed on; a throwing fn
     * rejects with new Result(false).
     */
    public Promise2 then(Function<Object, Object> fn) {
        Promise2 next = new Promise2();
        whenSettled(() -> {
            if (!resolved) {
                next.reject(value);
                return;
            }
            Object out;
            try {
                out = fn.apply(value);
            } catch (Exception e) {
                e.printStackTrace();
                next.reject(new Result(false));
                return;
            }
            if (out instanceof Promise2) {
                Promise2 inner = (Promise2) out;
                inner.whenSettled(() -> next.settle(inner.resolved, inner.value));
            } else {
                next.resolve(out);
            }
        });
        return next;
    }

    /**
     * fn gets the rejection value. The returned promise settles as this one did, or rejects with
     * new Result(false) when fn throws.
     */
    public Promise2 fail(Consumer<Object> fn) {
        Promise2 next = new Promise2();
        whenSettled(() -> {
            if (!resolved) {
                try {
                    fn.accept(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    next.reject(new Result(false));
                    return;
                }
            }
            next.settle(resolved, value);
        });
        return next;
    }

    private void whenSettled(Runnable callback) {
        if (settled) callback.run();
        else callbacks.add(callback);
    }

    private void settle(boolean resolved, Object value) {
        if (settled) return;
        settled = true;
        this.resolved = resolved;
        this.value = value;
        for (Runnable callback : callbacks) callback.run();
        callbacks.clear();
    }
}
