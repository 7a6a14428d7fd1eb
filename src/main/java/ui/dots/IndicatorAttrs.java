package ui.dots;

/**
 * One attribute id array per IndicatorStyle. The arrays are shared statics, so callers must not
 * modify them.
 */
public abstract class IndicatorAttrs {
    
    public static final int[] springAttrs;
    
    public static final int[] defaultAttrs;
    
    public static final int[] wormAttrs;
    
    static {
        
        springAttrs = new int[]{2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130969000, 2130969583,
                2130969647};
        defaultAttrs = new int[]{2130968964, 2130968992, 2130968993, 2130968994, 2130968996, 2130968997, 2130968998, 2130968999,
                2130969744};
        wormAttrs = new int[]{2130968992, 2130968993, 2130968994, 2130968996, 2130968997, 2130968998, 2130968999};
    }
}
