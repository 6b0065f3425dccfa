package app.syleren;

import java.io.IOException;

public class Visitor extends CodedOutput {

    public Visitor(Object obj) {
        super(obj);
    }

    @Override
    public void visit(Element element) throws IOException {
        // Every element is serialized with the flag true.
        element.getSerializer().serialize(this, true);
    }

    @Override
    public void visitAll(Element[] elements) throws IOException {
        // Elements are written in array order; an empty array writes nothing.
        for (Element element : elements) {
            element.getSerializer().serialize(this, true);
        }
    }

    @Override
    public final Visitor getSelf() {
        return this;
    }

    @Override
    public void visitFields(FieldInfo[] fields) throws IOException {
        for (FieldInfo field : fields) {
            // Each field is written through its element's serializer, in array order.
            field.getElement().getSerializer().serialize(this, true);
        }
    }
}
