// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed L0.m_2): a generic font
// family (by name).
package L0;

public class m_2 extends q_2 {
}
