/*
 * Holds one row of the like list: two texts and two drawable ids, set once in the constructor and
 * printed by toString for logging.
 */
package c.f.a.a.g.c.model;

public class LikeItem {
    public String mainTitle;            // 标题
    public String subTitle;             // 子标题
    public int likeIcon;                // 点赞图标
    /**
     * A primitive int, so every row carries some status icon; addLike always picks one of three
     * ids.
     */
    public int statusIcon;              // 状态图标

    public LikeItem(String mainTitle, String subTitle, int likeIcon,int statusIcon) {
        this.mainTitle = mainTitle;
        this.subTitle = subTitle;
        this.likeIcon = likeIcon;
        this.statusIcon = statusIcon;
    }

    @Override
    public String toString() {
        return "LikeItem{" +
                "main='" + mainTitle + '\'' +
                ", sub='" + subTitle + '\'' +
                ", praise=" + likeIcon +
                ", unfini=" + statusIcon +
                '}';
    }
}
