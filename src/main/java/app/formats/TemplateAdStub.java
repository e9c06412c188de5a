package app.formats;

/** The binder side of a custom template ad. */
public interface TemplateAdStub {
}
