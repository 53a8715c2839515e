// Stand-in for text.pinyin.format.options.OutputFormat (not served): hands on to pinyin4j's
// (served) HanyuPinyinOutputFormat.
package text.pinyin.format.options;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;

public class OutputFormat {
    public final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    public void setCaseType(HanyuPinyinCaseType caseType) {
        format.setCaseType(caseType);
    }
}
