package app.syleren;

/** The companion of InputFilters; its length filters are static fields of InputFilters, so it holds nothing. */
public final class InputFiltersCompanion {}
