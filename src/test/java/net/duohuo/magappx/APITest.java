/*
 * Checks the user agent that API builds: fields joined by |, holding a fixed marker, a version
 * string, the OS release with device brand and model, the app code, and the device utdid. It ends
 * with two MD5 signatures of code, "magapp" and utdid, one with a secret appended and one with a
 * salt. A push id is appended only when it is not null, empty or the text "null".
 */
package net.duohuo.magappx;

import android.content.Context;
import android.os.Build;

import com.ta.utdid2.device.UTDevice;

import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class APITest {

	static String md5(String s) throws Exception {
		// BigInteger with sign 1 reads the digest as positive, and %032x pads the hex back to 32
		// digits when the leading bytes are zero.
		return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))));
	}

	@Test
	public void userAgentHoldsAppDeviceAndSignaturesAndThePushIdWhenThereIsOne() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		String code = context.getString(R.string.app_code);
		String utdid = UTDevice.getUtdid(context);

		String[] fields = API.getUserAgent(null).split("\\|");
		assertEquals(Arrays.asList("MAGAPPX", "5.1-2.0-130", "Android " + Build.VERSION.RELEASE + " " + Build.BRAND + " " + Build.MODEL,
				code, utdid, md5(code + "magapp" + utdid + context.getString(R.string.app_sign_secret)), md5(code + "magapp" + utdid + "SIGN_SALT")),
				Arrays.asList(fields));
		assertEquals(API.getUserAgent(null), API.getUserAgent(""));
		assertEquals(API.getUserAgent(null), API.getUserAgent("null"));
		assertEquals(API.getUserAgent(null) + "|cid42", API.getUserAgent("cid42"));
	}
}
