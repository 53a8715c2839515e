// Stand-in for text.pinyin.format.options.CaseType (not served): pinyin4j's (served) case types.
package text.pinyin.format.options;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;

public class CaseType {
    public static final HanyuPinyinCaseType LOWERCASE = HanyuPinyinCaseType.LOWERCASE;
}
