package ca;

/*
 * Stand-in for the option holder of the zhpan page indicator (com.zhpan.indicator, which no
 * registry serves), under the name BoardingActivity uses. Fields as BoardingActivity writes them:
 * b indicator style, c slide mode, d page count, e normal slider colour, f checked slider colour.
 * com.zhpan.indicator.IndicatorView copies them into app.indicator.option.IndicatorOptions.
 */
public final class a_2 {
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
}
