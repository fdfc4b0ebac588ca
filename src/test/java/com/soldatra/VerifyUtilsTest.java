/*
 * Covers phone and ID card checks for both valid and invalid input, including the failure message
 * for each kind of bad ID card.
 */
package com.soldatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.soldatra.utils.VerifyUtils;
import kotlin.Pair;
import org.junit.Test;

/** The login screen's checks: checkPhone is true for a wrong number, iDCardValidate gives (valid, message). */
public class VerifyUtilsTest {
    /**
     * VerifyUtils is a Kotlin object, so Java reaches it through INSTANCE.
     */
    private final VerifyUtils verify = VerifyUtils.INSTANCE;

    @Test
    public void phoneMustBeAnElevenDigitMobileNumber() {
        assertFalse(verify.checkPhone("13800138000"));
        // Invalid inputs, in order: ten digits, a leading 2, and a letter in the last place.
        assertTrue(verify.checkPhone("1380013800"));
        assertTrue(verify.checkPhone("23800138000"));
        assertTrue(verify.checkPhone("1380013800a"));
    }

    @Test
    public void idCardPassesWithItsCheckCode() {
        // A valid card comes back with an empty message.
        assertEquals(new Pair<>(true, ""), verify.iDCardValidate("440304199003071248"));
        // A lowercase x is accepted as the check character.
        assertTrue(verify.iDCardValidate("11010519491231002x").getFirst());
    }

    @Test
    public void idCardFailuresSayWhy() {
        // Null fails with the same length message as a short number.
        assertEquals("身份证号码长度应该为18位", verify.iDCardValidate(null).getSecond());
        assertEquals("身份证号码长度应该为18位", verify.iDCardValidate("44030419900307124").getSecond());
        // An X anywhere but the last place fails the digits check.
        assertEquals("身份证号码除最后一位外都应为数字", verify.iDCardValidate("4403041990030712X8").getSecond());
        // The birth date in this number is February 30, which fails the birthday check.
        assertEquals("身份证生日无效", verify.iDCardValidate("440304199002301248").getSecond());
        // This differs from the valid number only in its check character, so it fails the
        // check-code step.
        assertEquals("身份证无效，不是合法的身份证号码", verify.iDCardValidate("440304199003071249").getSecond());
    }
}
