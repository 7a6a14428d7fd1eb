package app.home;

/** A screen made of sections that can be redrawn one by one. */
public interface SectionRefresher {
    /**
     * Each method redraws its own section only and leaves the others as they are.
     */
    void refreshHeader();

    void refreshContent();

    void refreshActions();

    void refreshFooter();
}
