package c.f.a.a.g.c.model;

public class LikeItem {
    public String mainTitle;            // 标题
    public String subTitle;             // 子标题
    public int praise;                  // 点赞图标
    public int unfinished;              // 状态图标

    public LikeItem(String mainTitle, String subTitle, int praise,int unfinished) {
        this.mainTitle = mainTitle;
        this.subTitle = subTitle;
        this.praise = praise;
        this.unfinished = unfinished;
    }

    @Override
    public String toString() {
        return "LikeItem{" +
                "main='" + mainTitle + '\'' +
                ", sub='" + subTitle + '\'' +
                ", praise=" + praise +
                ", unfini=" + unfinished +
                '}';
    }
}
