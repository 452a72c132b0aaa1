/*
 * Immutable holder for one page's position: current page, total pages and total items, built by
 * BaseEntity.getPageInfo with absent values as 0.
 */
package cn.talrator.merchant.library.mvp.model.bean;

/**
 * 分页信息：current 当前页，page 总页数，count 总条数；current < page 时还有下一页
 */
public class PageInfo {

    private final int current;

    private final int page;

    private final int count;

    /**
     * Takes arguments in the order current, page, count, with no range checks.
     */
    public PageInfo(int current, int page, int count) {
        this.current = current;
        this.page = page;
        this.count = count;
    }

    public int getCurrent() {
        return current;
    }

    public int getPage() {
        return page;
    }

    public int getCount() {
        return count;
    }
}
