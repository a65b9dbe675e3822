package uy.com.seldatia.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import uy.com.seldatia.standin.BrokerStandIn;

/** Base of the app's tests: the broker stand-in runs on loopback and the app points at it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {

	protected BrokerStandIn broker;

	@Before
	public void startBroker() throws Exception {
		broker = BrokerStandIn.start();
	}

	@After
	public void stopBroker() {
		broker.stop();
	}

	/** Runs the main looper until the condition holds; AsyncTasks work on background threads. */
	protected static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!Boolean.TRUE.equals(condition.call())) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("the screen did not reach the expected state");
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(5);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
