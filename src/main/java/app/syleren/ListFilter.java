/*
 * Abstract filter that maps an option string and a list to a list.
 */
package app.syleren;

import java.util.List;

public abstract class ListFilter
{
    public abstract List apply(String filterOption, List unfilteredAmounts);
}
