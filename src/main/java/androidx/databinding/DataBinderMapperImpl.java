package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name; in a normal build the annotation processor writes it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixmeria.benfu.DataBinderMapperImpl());
  }
}
