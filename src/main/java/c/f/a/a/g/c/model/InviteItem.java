package c.f.a.a.g.c.model;

public class InviteItem {
    public String mainTitle;                 // 标题
    public String subTitle;                 // 子标题
    public Integer mail;                    // 邮件icon
    public Integer award;                   // 奖励icon
    public String curNum;                   // 当前数量
    public String totalNum;                 // 总数量

    public InviteItem(String mainTitle, String subTitle, Integer mail, Integer award, String curNum, String totalNum) {
        this.mainTitle = mainTitle;
        this.subTitle = subTitle;
        this.mail = mail;
        this.award = award;
        this.curNum = curNum;
        this.totalNum = totalNum;
    }

    @Override
    public String toString() {
        return "InviteItem{" +
                "main='" + mainTitle + '\'' +
                ", sub='" + subTitle + '\'' +
                ", mail=" + mail +
                ", award=" + award +
                ", curNum='" + curNum + '\'' +
                ", totalNum='" + totalNum + '\'' +
                '}';
    }
}
