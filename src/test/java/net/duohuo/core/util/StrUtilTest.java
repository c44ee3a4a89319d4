/*
 * Checks that md5 gives the lower-case hex digest of "abc", and that camel2Underline turns camel
 * case into underscores while leaving underscored names unchanged.
 */
package net.duohuo.core.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class StrUtilTest {

    @Test
    public void md5AndCamel2Underline() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", StrUtil.md5("abc"));
        assertEquals("punch_card_circle_id", StrUtil.camel2Underline("punchCardCircleId"));
        assertEquals("group_id", StrUtil.camel2Underline("group_id"));
    }
}
