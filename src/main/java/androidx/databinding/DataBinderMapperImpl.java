package androidx.databinding;

/**
 * The mapper that the data-binding runtime creates: it adds the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Registers the app's mapper each time this mapper is created.
   */
  DataBinderMapperImpl() {
    addMapper(new ir.braderix.robinfood.DataBinderMapperImpl());
  }
}
