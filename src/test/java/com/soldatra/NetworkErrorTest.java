/*
 * Checks two network helpers with Robolectric and a virtual RxJava clock. RetryWithDelay is driven
 * through retryWhen against a source that fails a set number of times, and the subscription
 * counter shows when each resubscription happens. RxErrorHandler is built with the test
 * Application and a recording listener to confirm the error and context it passes on.
 */
package com.soldatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import com.soldatra.network.RetryWithDelay;
import com.soldatra.network.RxErrorHandler;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkErrorTest {
    /**
     * Virtual clock: nothing scheduled on it runs until advanceTimeBy is called.
     */
    private final TestScheduler scheduler = new TestScheduler();
    private int subscriptions;

    @Before
    public void useTestClock() {
        // Every computation-scheduler request gets the virtual clock, so the delays RetryWithDelay
        // schedules there wait for advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
    }

    @After
    public void resetRx() {
        // Restores the real schedulers so the hook does not leak into other tests.
        RxJavaPlugins.reset();
    }

    /**
     * Counts every subscription; the first `times` ones error and later ones emit "ok". For
     * example, failing(2) errors on subscriptions 1 and 2 and succeeds on the third.
     */
    private Observable<String> failing(int times) {
        return Observable.defer(() -> ++subscriptions <= times
                ? Observable.<String>error(new IOException("down")) : Observable.just("ok"));
    }

    @Test
    public void retryWithDelayResubscribesAfterItsDelay() {
        TestObserver<String> observer = failing(2).retryWhen(new RetryWithDelay()).test();
        // Only the first subscription has happened, because the retry is still waiting on the
        // virtual clock.
        assertEquals(1, subscriptions);
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(2, subscriptions);
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
        // The second advance triggers the third subscription, which is past failing(2)'s two
        // errors.
        observer.assertValue("ok");
    }

    @Test
    public void retryWithDelayGivesUpAfterItsRetries() {
        TestObserver<String> observer = failing(10).retryWhen(new RetryWithDelay(2, 1)).test();
        scheduler.advanceTimeBy(10, TimeUnit.SECONDS);
        // Two retries allowed, so 1 + 2 = 3 subscriptions; after that the IOException reaches the
        // observer instead of a retry.
        assertEquals(3, subscriptions);
        observer.assertError(IOException.class);
    }

    @Test
    public void rxErrorHandlerHandsErrorsToItsListener() {
        Application app = RuntimeEnvironment.getApplication();
        List<Object[]> seen = new ArrayList<>();
        RxErrorHandler handler = RxErrorHandler.builder().with(app)
                .responseErrorListener((Context context, Throwable t) -> seen.add(new Object[]{context, t})).build();
        IOException error = new IOException("down");
        // The listener receives the builder's Application as the context, together with the same
        // Throwable instance.
        handler.getHandlerFactory().handleError(error);
        assertEquals(1, seen.size());
        assertSame(app, seen.get(0)[0]);
        assertSame(error, seen.get(0)[1]);
    }
}
