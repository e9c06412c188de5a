package app.formats;

/** A marker object known by its name. */
public final class NamedSymbol {
    public final String symbol;
    public final int kind;

    public NamedSymbol(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        // Prints the symbol in angle brackets and leaves kind out.
        return "<" + symbol + ">";
    }
}
