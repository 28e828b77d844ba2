/*
 * Tests MatchGroupList as a List over a Matcher's first match: the whole match, then each group,
 * with string equality deciding searches.
 */
package app.regex2;

import static org.junit.Assert.*;

import com.app.downloads.AppContext;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchGroupListTest {
    private static List<?> groups(String regex, String input) {
        Matcher matcher = Pattern.compile(regex).matcher(input);
        assertTrue(matcher.find());
        return new MatchGroupList(new AppContext(matcher));
    }

    @Test
    public void listsTheWholeMatchThenEachGroupWithAnUnmatchedOneEmpty() {
        // (x)? takes no part in matching "ab", so group 2 reads as "" rather than null.
        assertEquals(Arrays.asList("ab", "a", "", "b"), groups("(a)(x)?(b)", "ab"));
    }

    @Test
    public void findsStringsOnlyAndFromEitherEnd() {
        List<?> groups = groups("(a)(a)", "aa");
        assertTrue(groups.contains("aa"));
        // The two equal groups give indexOf 1 and lastIndexOf 2, so the searches run from opposite
        // ends.
        assertEquals(1, groups.indexOf("a"));
        assertEquals(2, groups.lastIndexOf("a"));
        // The Character 'a' never equals the String "a", so contains and both index searches miss
        // it.
        assertFalse(groups.contains('a'));
        assertEquals(-1, groups.indexOf('a'));
        assertEquals(-1, groups.lastIndexOf('a'));
    }
}
