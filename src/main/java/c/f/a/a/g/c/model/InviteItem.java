/*
 * Holds one row of the invite list as public fields that the constructor fills and renderers read
 * directly; toString prints every field for logging.
 */
package c.f.a.a.g.c.model;

public class InviteItem {
    public String mainTitle;                 // 标题
    public String subTitle;                 // 子标题
    public Integer mailIcon;                 // 邮件icon
    /**
     * An Integer rather than int so it can be null, which InviteGiftFragment.addInvite passes when
     * a record is neither received nor finished.
     */
    public Integer awardIcon;                // 奖励icon
    public String curNum;                   // 当前数量
    public String totalNum;                 // 总数量

    public InviteItem(String mainTitle, String subTitle, Integer mailIcon, Integer awardIcon, String curNum, String totalNum) {
        this.mainTitle = mainTitle;
        this.subTitle = subTitle;
        this.mailIcon = mailIcon;
        this.awardIcon = awardIcon;
        this.curNum = curNum;
        this.totalNum = totalNum;
    }

    @Override
    public String toString() {
        return "InviteItem{" +
                "main='" + mainTitle + '\'' +
                ", sub='" + subTitle + '\'' +
                ", mail=" + mailIcon +
                ", award=" + awardIcon +
                ", curNum='" + curNum + '\'' +
                ", totalNum='" + totalNum + '\'' +
                '}';
    }
}
