package app.crash;

public class SetElement extends Element
{
  public byte[] header = null;
  public SetElement() {
  type = 49;
}

  @Override
  public void encode(Encoder encoder)
    throws DateException
  {
    // Children are encoded into their own encoder so the whole group is written to the caller's
    // encoder as one unit under this element's tag.
    Encoder childEncoder = new Encoder();
    for (int i = 0; i < children.size(); i++)
    {
      // Any child that is not a ChildElement stops encoding with an exception, and nothing is
      // written to the caller's encoder.
      if (!(children.get(i) instanceof ChildElement)) {
        throw new DateException(null, 222, StringDecryptor.decrypt("", 46, 46, 103));
      }
      ((ChildElement)children.get(i)).encode(childEncoder);
    }
    childEncoder.tag = type;
    encoder.write(childEncoder.toBytes());
  }

 @Override
 public int decodeHeader(byte[] data, int offset)
    throws DateException
 {
   int i = super.decodeHeader(data, offset);
   // The header is captured once, for extended elements only.
   if ((extended) && (header == null))
    {
      int j = offset + 1;
      int k = data[j] & 0xFF;
      // When the second byte's high bit is set, its low seven bits count the bytes that follow, so
      // 0x82 gives a 4-byte header.
      if ((k & 0x80) > 0)
      {
        header = new byte[(k & 0x7F) + 2];
        for (int m = 0; m < header.length; m++) {
          header[m] = data[(offset + m)];
        }
      }
      else
      {
        header = new byte[] { data[offset], data[j] };
      }
    }
    return i;
  }

  @Override
  public int readContent(byte[] data, int offset)
  {
    // The length is set before the base class reads the content.
    length = ByteUtil.readInt(data, offset, lengthField);
    return super.readContent(data, offset);
  }

  @Override
  public Node createChild()
  {
    return new ChildElement();
  }
}
