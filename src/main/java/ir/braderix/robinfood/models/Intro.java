/*
 * Holds the title, description and int image of one intro page, set through chained setters that
 * each return this, as in new Intro().setTitle(t).setImage(i); it is a plain holder with no change
 * notification and no Gson names.
 */
package ir.braderix.robinfood.models;

/**
 * One page of the first-run intro.
 */
public class Intro {
    private String title;
    private String description;
    private int image;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getImage() {
        return image;
    }

    public Intro setTitle(String title) {
        this.title = title;
        return this;
    }

    public Intro setDescription(String description) {
        this.description = description;
        return this;
    }

    public Intro setImage(int image) {
        this.image = image;
        return this;
    }
}
