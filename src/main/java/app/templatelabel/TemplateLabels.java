package app.templatelabel;

/**
 * Analytics labels of the home page's layout templates: a template is reported under its key.
 */
public final class TemplateLabels {

    private TemplateLabels() {
    }

    /** Label of the layout-template event for the template with this key. */
    public static String layoutTemplateLabel(String templateKey) {
        return templateKey;
    }

    /** Layout type of the result-way event for the template with this key. */
    public static String resultWayLabel(String templateKey) {
        return templateKey;
    }
}
